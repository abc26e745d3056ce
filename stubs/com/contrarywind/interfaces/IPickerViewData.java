// Stand-in for Android-PickerView's IPickerViewData (com.contrarywind:wheelview): the text a picker
// shows for an item. Written from its implementers (City, Role, PriceList).
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
