package serialization

/** Marks a holder of the serializers that the copied code passes around. */
interface SerializerHolder
