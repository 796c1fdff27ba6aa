/*
 * Holds one ranking entry made either from a Profile or from a score with a label; each
 * constructor leaves the fields it does not take at their defaults.
 */
package app.home.rank.model;

public class RankInfo {

    public Profile profile;
    /**
     * Both constructors assign score after this initializer runs, so no constructed RankInfo keeps
     * 14.
     */
    public int score = 14;
    public String label;

    public RankInfo(Profile profile) {
        // Built from a profile, the score is fixed at 10 and label stays null, so new
        // RankInfo(p).getScore() returns 10.
        score = 10;
        this.profile = profile;
    }

    public RankInfo(int score, String label) {
        // Built from a score and label, profile stays null, so getProfile() on new RankInfo(5,
        // "x") returns null and callers must check it.
        this.score = score;
        this.label = label;
    }

    public Profile getProfile() {
        return profile;
    }

    public int getScore() {
        return score;
    }


    public static class Profile {
        public String name;
        public String avatar;

        public Profile(String name, String avatar) {
            this.name = name;
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }
    }

}
