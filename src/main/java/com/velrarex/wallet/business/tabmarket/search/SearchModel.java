package com.velrarex.wallet.business.tabmarket.search;

import com.velrarex.wallet.business.tabmarket.home.MarketModel;

/**
 * The search's data: the market lists of the backend.
 */
public class SearchModel extends MarketModel {
}
