// Stand-in for ObjectBox 2.9.1 (io.objectbox.Transaction): only handed to the generated cursors; the in-memory Box needs no transactions.
package io.objectbox;

public class Transaction {
    Transaction() {
    }
}
