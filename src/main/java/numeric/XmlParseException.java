/*
 * SAXException subclass that only forwards a message, and optionally a cause, to its superclass.
 */
package numeric;

import org.xml.sax.SAXException;

public final class XmlParseException extends SAXException {

    public XmlParseException(String message) {
        super(message);
    }

    public XmlParseException(String message, Exception e) {
        super(message,e);
    }
}
