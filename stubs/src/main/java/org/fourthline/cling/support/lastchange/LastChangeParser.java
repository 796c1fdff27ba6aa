// Stand-in for Cling UPnP/DLNA (org.fourthline.cling.support.lastchange.LastChangeParser): reads LastChange event XML with the reader create() gives.
package org.fourthline.cling.support.lastchange;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

import javax.xml.parsers.SAXParserFactory;

/**
 * Unlike Cling's parser, this stub has no parse or generate methods; it only builds a reader.
 */
public abstract class LastChangeParser {
    protected XMLReader create() {
        try {
            XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
            reader.setErrorHandler(getErrorHandler());
            return reader;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    protected ErrorHandler getErrorHandler() {
        return new ErrorHandler() {
            @Override
            public void warning(SAXParseException e) {
            }

            @Override
            public void error(SAXParseException e) throws SAXParseException {
                throw e;
            }

            @Override
            public void fatalError(SAXParseException e) throws SAXParseException {
                throw e;
            }
        };
    }
}
