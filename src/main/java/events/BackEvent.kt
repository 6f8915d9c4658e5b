package events

/** A step of a predictive back gesture: how far it has gone, from 0 to 1. */
class BackEvent(val progress: Float)
