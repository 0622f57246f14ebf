package prefs

import app.server.ServerModel
import com.google.gson.reflect.TypeToken

/** The Gson type of a saved server, for the server JSON kept in preferences. */
class TypeTokenHolder : TypeToken<ServerModel>()
