/*
 * Contract for a source that is bound to a data source, gives proxy URLs and is released.
 */
package proxy.source;

import java.io.IOException;
import proxy.source.data.DataSource;

public interface MediaSource {
  void attach(DataSource source) throws IOException;

  String getProxyUrl(String originUrl);

  void release();
}
