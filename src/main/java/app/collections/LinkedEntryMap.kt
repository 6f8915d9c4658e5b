package app.collections

/** The map type that Gson gives a nested JSON object. */
typealias LinkedEntryMap<K, V> = com.google.gson.internal.LinkedTreeMap<K, V>
