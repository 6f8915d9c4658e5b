/*
 * A Callback that also carries a tag string alongside its nullable name and its second value.
 */
package app.session3

class NamedSession(name: String?, second: String, val tag: String) : Callback(name, second){}
