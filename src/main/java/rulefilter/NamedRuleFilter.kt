/*
 * Answers filter queries from a rule store that saveSensorsJson returns for the given name at
 * construction. A null store allows every handler and listener.
 */
package rulefilter

import app.cache4.CacheRepository
import app.context2.ContextHolder
import logging.LogLevel
import logging.RuleFilter
import logging.ScanHost

class NamedRuleFilter(name: String?, repository: CacheRepository) : RuleFilter {

    val ruleStore: ContextHolder? = repository.saveSensorsJson(name)

    override fun allowsHandler(name: String, listener: ScanHost): Boolean {
        return ruleStore?.isAllowed(name, listener) ?: true
    }

    override fun allowsListener(name: String, level: LogLevel): Boolean {
        return ruleStore?.isPermitted(name, level) ?: true
    }
}
