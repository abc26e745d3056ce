package com.lorranex.ui.user.statis.reserve;

import android.support.v4.app.viewmodel.PayViewModel;

public class ProductReserveViewModel extends PayViewModel {
}
