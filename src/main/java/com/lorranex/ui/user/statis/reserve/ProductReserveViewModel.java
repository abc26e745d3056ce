/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package com.lorranex.ui.user.statis.reserve;

import com.lorranex.base.viewmodel.BaseViewModel;

public class ProductReserveViewModel extends BaseViewModel {
}
