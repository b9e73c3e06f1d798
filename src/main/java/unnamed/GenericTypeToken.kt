package unnamed

import com.google.gson.reflect.TypeToken

/** A Gson type token for T; a subclass fixing T keeps its type at runtime (`XxxToken().type`). */
abstract class GenericTypeToken<T> : TypeToken<T>()
