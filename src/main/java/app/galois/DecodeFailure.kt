package app.galois

// Thrown when a received word has more errors than the check symbols can correct
class DecodeFailure(message: String) : Exception(message)
