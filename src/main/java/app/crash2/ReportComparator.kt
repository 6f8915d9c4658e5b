/*
 * Orders crash reports by their own compareTo, for sorting before upload.
 */
package app.crash2

import app.mapping.CrashReport

class ReportComparator : Comparator<CrashReport> {
    override fun compare(o1: CrashReport, o2: CrashReport): Int {
        return o1.compareTo(o2)
    }
}
