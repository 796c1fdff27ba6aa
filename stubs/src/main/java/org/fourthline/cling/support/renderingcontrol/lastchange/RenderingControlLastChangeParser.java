// Stand-in for Cling UPnP/DLNA (org.fourthline.cling.support.renderingcontrol.lastchange.RenderingControlLastChangeParser).
package org.fourthline.cling.support.renderingcontrol.lastchange;

import org.fourthline.cling.support.lastchange.LastChangeParser;

/**
 * Empty here, while Cling's parser supplies the RenderingControl namespace and schema.
 */
public class RenderingControlLastChangeParser extends LastChangeParser {
}
