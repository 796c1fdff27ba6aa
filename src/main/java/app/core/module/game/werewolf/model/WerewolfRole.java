package app.core.module.game.werewolf.model;

/**
 * One werewolf role card. The step view builds three kinds: the big "my role" card (ability and
 * aims text), the small card of the role list (how many of it the game has) and the card offered
 * for buying a role (its price in coins and in beans). A card is marked taken once nobody can buy
 * it any more.
 */
public class WerewolfRole {

    public String role;
    public int iconRes;
    public String ability;
    public String aims;
    public int count;
    public int coinCost;
    public int beanCost;
    public boolean taken;

    public WerewolfRole(String role, int iconRes, String ability, String aims) {
        this.role = role;
        this.iconRes = iconRes;
        this.ability = ability;
        this.aims = aims;
    }

    public WerewolfRole(String role, int iconRes, int count) {
        this.role = role;
        this.iconRes = iconRes;
        this.count = count;
    }

    public WerewolfRole(String role, int iconRes, int coinCost, int beanCost) {
        this.role = role;
        this.iconRes = iconRes;
        this.coinCost = coinCost;
        this.beanCost = beanCost;
    }

    public String getRole() {
        return role;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getAbility() {
        return ability;
    }

    public String getAims() {
        return aims;
    }

    public int getCount() {
        return count;
    }

    public int getCoinCost() {
        return coinCost;
    }

    public int getBeanCost() {
        return beanCost;
    }

    public boolean isTaken() {
        return taken;
    }

    public void setTaken(boolean taken) {
        this.taken = taken;
    }
}
