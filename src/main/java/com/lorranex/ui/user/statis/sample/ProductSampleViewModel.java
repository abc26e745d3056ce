/*
 * View model for the sample screen with no members beyond BaseViewModel.
 */
package com.lorranex.ui.user.statis.sample;

import com.lorranex.base.viewmodel.BaseViewModel;

public class ProductSampleViewModel extends BaseViewModel {
}
