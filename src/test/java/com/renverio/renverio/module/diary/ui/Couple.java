package com.renverio.renverio.module.diary.ui;

import com.renverio.renverio.module.trend.Accounts;

import java.util.Map;

import stub.backend.BackendServer;

/** The diary tests' couple: Mei invites the account of Lin's mobile as her CP and Lin accepts, as their apps' calls leave them. */
public final class Couple {

    /** Makes both accounts and the couple, answering Mei's token; Lin is then signed in with Accounts.signIn(backend, LIN, "Lin"). */
    public static String form(BackendServer backend) throws Exception {
        // The CP card on the shop, free here, which Mei pays her invitation with.
        backend.addShopItem(Map.of("_id", "cp", "name", "CP card", "type", "card", "coin", 0, "state", 1));
        String lin = Accounts.account(backend, LIN, "Lin");
        String mei = Accounts.account(backend, "13900000002", "Mei");
        Map<?, ?> invite = Accounts.post(backend, "/api/inviteEstablishRelation", mei, "userid",
                (String) Accounts.post(backend, "/api/getMyInfo", lin).get("_id"), "relation", "rcp", "coinType", "coin");
        Accounts.post(backend, "/api/handleRelationInvite", lin, "_id", (String) invite.get("_id"), "handle", "accept");
        return mei;
    }

    public static final String LIN = "13900000001";
}
