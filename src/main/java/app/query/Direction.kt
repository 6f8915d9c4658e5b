package app.query

// The direction a paged request runs in; Requester takes its cursor from the last item for a
enum class Direction {
    a,
    b
}
