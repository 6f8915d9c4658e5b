package parsing

import app.parser.Outcome

/** Makes a request's arguments into the value a request runs on, or a failure code (app.callback3.CallbackRouter). */
interface PolynomialParser {
    fun parse(entries: ArrayList<*>): Outcome
}
