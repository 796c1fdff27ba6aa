/*
 * Enumerates three channels, each carrying a lowercase string value that getValue returns.
 */
package app.report.model;

public enum ChannelType {
    H5("h5"),
    BIO("bio"),
    TAKE_PHOTO("takephoto");

    public String value;

    ChannelType(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
