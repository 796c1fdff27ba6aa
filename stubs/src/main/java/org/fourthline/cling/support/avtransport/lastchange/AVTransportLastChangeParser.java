// Stand-in for Cling UPnP/DLNA (org.fourthline.cling.support.avtransport.lastchange.AVTransportLastChangeParser).
package org.fourthline.cling.support.avtransport.lastchange;

import org.fourthline.cling.support.lastchange.LastChangeParser;

/**
 * Empty here, while Cling's parser supplies the AVTransport namespace and schema.
 */
public class AVTransportLastChangeParser extends LastChangeParser {
}
