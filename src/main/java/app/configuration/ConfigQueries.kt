package app.configuration

import app.api.request.ApiRequests
import app.model3.Annotation2
import app.model3.Catalog3
import app.model3.Contact
import app.model3.Envelope2
import app.model3.Request
import app.model3.SessionInfo

// The configuration reader's queries on ApiRequests, typed by the model that each part decodes to.

/** The main module: the one read without a name. */
fun ApiRequests.getHeader(): Request = getConfiguration("")

fun ApiRequests.getConfiguration(name: String?): Request = query("module", name) as Request? ?: Request()

fun ApiRequests.findLayout(name: String?, layout: String?): Catalog3? = query("layout", name, "layout", layout) as Catalog3?

fun ApiRequests.findInterface(name: String?, id: String?): Envelope2? = query("interface", name, "interface", id) as Envelope2?

fun ApiRequests.findSequence(name: String?, sequence: String?, area: String?, view: String?): SessionInfo? =
    query("sequence", name, "sequence", sequence, "area", area, "view", view) as SessionInfo?

fun ApiRequests.findResource(name: String?, id: String?): Contact? = query("resource", name, "resource", id) as Contact?

fun ApiRequests.findView(name: String?, id: String?): Annotation2? = query("view", name, "view", id) as Annotation2?
