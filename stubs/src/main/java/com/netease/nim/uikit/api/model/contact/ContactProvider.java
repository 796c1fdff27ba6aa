// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.api.model.contact.ContactProvider), which no registry serves.
package com.netease.nim.uikit.api.model.contact;

public interface ContactProvider {
    String getAlias(String account);
}
