/*
 * Changes how the Cling AVTransport LastChange parser gets its XML reader. The renderer passed to
 * the constructor is kept in a public field but is not read by this class.
 */
package app.dlna.renderer.control;

import com.renverio.renverio.dlna.SJMediaRenderer;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.fourthline.cling.support.avtransport.lastchange.AVTransportLastChangeParser;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class AVTransportLastChangeParserImpl extends AVTransportLastChangeParser {
    public final SJMediaRenderer renderer;

    public AVTransportLastChangeParserImpl(SJMediaRenderer renderer) {
        this.renderer = renderer;
    }

    // SAX reader carrying the parser's error handler; external entities resolve to empty input
    @Override
    public XMLReader create() {
        try {
            // A new factory and parser are built on every call, so no reader is shared between
            // parses.
            XMLReader xMLReader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
            xMLReader.setErrorHandler(getErrorHandler());
            xMLReader.setEntityResolver(new EntityResolver() {
                @Override
                public InputSource resolveEntity(String publicId, String systemId) {
                    // A new StringReader is made per lookup, because an InputSource's reader can
                    // be read only once.
                    return new InputSource(new StringReader(""));
                }
            });
            return xMLReader;
        } catch (Exception e2) {
            // The factory and parser setup throw checked exceptions; wrapping them keeps create
            // free of a throws clause.
            throw new RuntimeException(e2);
        }
    }
}
