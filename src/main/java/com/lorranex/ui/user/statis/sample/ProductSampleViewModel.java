package com.lorranex.ui.user.statis.sample;

import android.support.v4.app.viewmodel.PayViewModel;

public class ProductSampleViewModel extends PayViewModel {
}
