/*
 * Maps a die value to one of six small dice drawable resources held in a shared singleton list.
 */
package app.room.socket;

import com.renverio.cpdd.R;

import java.util.ArrayList;
import java.util.List;

public class DiceFaceManager {
    private static class InstanceHolder {
        public static final DiceFaceManager INSTANCE = new DiceFaceManager();
        public static DiceFaceManager getInstance() {
            return INSTANCE;
        }
    }

    public static DiceFaceManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public List<Integer> diceFaces = new ArrayList<>();

    public DiceFaceManager() {
        diceFaces.add(R.drawable.selector_dice_small_1);
        diceFaces.add(R.drawable.selector_dice_small_2);
        diceFaces.add(R.drawable.selector_dice_small_3);
        diceFaces.add(R.drawable.selector_dice_small_4);
        diceFaces.add(R.drawable.selector_dice_small_5);
        diceFaces.add(R.drawable.selector_dice_small_6);
    }

    /**
     * Valid faces are 1 to 6, so face 3 reads index 2, which is selector_dice_small_3. Zero,
     * negative values and values above 6 return 0 instead of throwing.
     */
    public int getDiceFace(int face) {
        if (face <= 0)
            return 0;
        if (face > 6)
            return 0;
        return diceFaces.get(face - 1);
    }
}
