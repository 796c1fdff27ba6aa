package room.model;

/**
 * Local lucky-number chat line, stored as JSON in the message text. The chat list shows the three
 * parts in order, "number label result", with the first and last highlighted; callers pass the
 * user's nickname first and the drawn number or range last.
 */
public class LuckyNumMessage {

    public String number;
    public String label;
    public String result;

    public LuckyNumMessage() {
    }

    public LuckyNumMessage(String number, String label, String result) {
        this.number = number;
        this.label = label;
        this.result = result;
    }

    public String getNumber() {
        return number;
    }

    public String getLabel() {
        return label;
    }

    public String getResult() {
        return result;
    }
}
