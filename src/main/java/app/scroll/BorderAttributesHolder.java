package app.scroll;

/** The scroll handle of a document view: shows the page number and follows the scroll position. */
public interface BorderAttributesHolder {

    void setPageNum(int page);

    void setScroll(float position);
}
