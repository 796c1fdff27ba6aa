/*
 * Decides from parsed headers whether it applies, and creates the matching media source.
 */
package proxy.source;

import proxy.source.header.HttpHeaders;

public interface SourceHandler {

    boolean matches(HttpHeaders headers);

    MediaSource createSource();
}
