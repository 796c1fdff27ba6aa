// Stand-in for VideoCache (com.danikula.videocache.file.Md5FileNameGenerator), which no registry serves.
package com.danikula.videocache.file;

import java.security.MessageDigest;

public class Md5FileNameGenerator {
    /** The MD5 of the url, with the url's extension. */
    public String generate(String url) {
        int dot = url.lastIndexOf('.');
        int slash = url.lastIndexOf('/');
        String extension = dot > slash && url.length() - dot <= 5 ? url.substring(dot) : "";
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"))) sb.append(String.format("%02x", b));
            return sb + extension;
        } catch (Exception e) {
            return String.valueOf(url.hashCode()) + extension;
        }
    }
}
