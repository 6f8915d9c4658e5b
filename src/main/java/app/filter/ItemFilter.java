/*
 * Single-method callback that decides, from a section type, whether an item is accepted.
 */
package app.filter;

import app.parser2.SectionType;

public interface ItemFilter {
    boolean accept(SectionType sectionType);
}
