/*
 * Mutable holder for game room values: a gift, a user, a LiaoTa command bean, a message, several
 * counters and flags. Fields are public and accessors are plain, so no value depends on another.
 * Only setLiaoTa returns this for chaining. total, enabled and slot have no setter and are
 * assigned through their fields.
 */
package game.room.state;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.room.RoomCmdLiaoTaBean;

public class GameStateHolder {
    public GiftBean gift;
    public BasicUserInfoBean userInfo;
    public RoomCmdLiaoTaBean liaoTa;

    public String message;
    public int quantity;
    public int total;
    public boolean enabled;
    /**
     * count and status are set to zero explicitly, which is the same as Java's default for int.
     */
    public int count = 0;
    public int status = 0;

    /**
     * slot starts at -1 rather than 0, so an unset slot differs from any non-negative index.
     */
    public int slot = -1;

    public GiftBean getGift() {
        return gift;
    }

    public int getQuantity() {
        return quantity;
    }

    public BasicUserInfoBean getUserInfo() {
        return userInfo;
    }

    public RoomCmdLiaoTaBean getLiaoTa() {
        return liaoTa;
    }

    public int getCount() {
        return count;
    }

    public int getTotal() {
        return total;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setGift(GiftBean gift) {
        this.gift = gift;
    }

    public void setUserInfo(BasicUserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * This is the only setter that returns the holder, so a call can chain from it.
     */
    public GameStateHolder setLiaoTa(RoomCmdLiaoTaBean liaoTa) {
        this.liaoTa = liaoTa;
        return this;
    }
}
