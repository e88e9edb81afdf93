package request

/** The request manager single RequestViewModel injects (LazyInitializer kind 22); declared in PresetStyles' first module. */
class RequestManager
