package app.models

/** A model that ContextHolder can hold with its factory. */
interface ViewModel
