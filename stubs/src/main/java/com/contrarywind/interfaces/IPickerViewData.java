// Stand-in for Android-PickerView (com.contrarywind.interfaces.IPickerViewData), which no registry serves.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
