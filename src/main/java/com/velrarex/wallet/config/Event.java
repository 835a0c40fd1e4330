/*
 * Public string constants shared as keys across the app; the class has no state, methods or
 * instances in use. Each is a compile-time constant, so Java copies its value into every class
 * that refers to it, and changing a value needs those classes recompiled. Names and values follow
 * mixed conventions: some values equal the name, others are camelCase or snake_case, and a few
 * differ in wording from the name. Anything matching on these keys compares the value string, not
 * the constant name.
 */
package com.velrarex.wallet.config;

public class Event {


  public final static String WATCH_WALLET_VERIFY = "watchWalletVerify";

  public final static String DELETE_WALLET = "deleteWallet";


  /**
   * Value is "SelectedWallet", not the upper-case name; comparing against the literal
   * "SELECTEDWALLET" would not match because String equality is case-sensitive.
   */
  public final static String SELECTEDWALLET = "SelectedWallet";

  public final static String SELECTEDSHIELDWALLET = "SelectedShieldWallet";

  public final static String ASSETS_FOLLOW_STATE_CHANGED = "assetsFollowStateChanged";

  public final static String ASSETS_HIDDEN = "assetsHidden";

  public final static String ASSETS_SORTED = "assetsSorted";

  public final static String ASSETS_NEW = "assetsNew";

  /**
   * Here value and name are identical, unlike the camelCase entries above, so the case convention
   * cannot be inferred from the name.
   */
  public final static String TRANSFER_RECORD = "TRANSFER_RECORD";

  public final static String BACKUP = "BACKUP";

  public final static String SEELATER = "SEELATER";

  public final static String SEELATERMAIN = "SEELATERMAIN";

  public final static String BROADCAST_TRANSACTION = "broadcast_transaction";

  public final static String MAKE_PROPOSAL_CHANGE = "MAKE_PROPOSAL_CHANGE";

  public final static String SCAN_SING = "SCAN_SING";

  public final static String CONNECT = "CONNECT";

  public final static String ALREADYSAVE = "ALREADYSAVE";

  /**
   * Constant names in mixed case such as this one still hold values spelled the same way; only the
   * value matters to comparisons.
   */
  public final static String BroadcastFail = "BroadcastFail";

  public final static String BroadcastSuccess = "BroadcastSuccess";

  public final static String BroadcastSuccess2 = "BroadcastSuccess2";

  public final static String VoteClearPrevious = "VoteClearPrevious";

  public final static String UPDATEVOTE = "UPDATEVOTE";

  public final static String UPDATEVOTESEARCH = "UPDATEVOTESEARCH";

  /**
   * The value has an underscore the name lacks: "UPDATE_SUCCESS" versus UPDATESUCCESS.
   */
  public final static String UPDATESUCCESS = "UPDATE_SUCCESS";

  /**
   * The four WS_MSG_ constants use camelCase values with a "wsMsg" prefix rather than the
   * upper-case names.
   */
  public final static String WS_MSG_NEW_ASSETS="wsMsgNewAssets";

  public final static String WS_MSG_SOCKET_STATE="wsMsgSocketState";

  public final static String WS_MSG_TRANSFER_SEND="wsMsgTransferSend";

  public final static String WS_MSG_TRANSFER_RECEIVE="wsMsgTransferReceive";

  public final static String MSG_CENTER_UPDATE="message_center_update";

  public final static String MSG_CENTER_STATUS_UPDATE="message_center_status_update";


  public final static String SHOWSCAN="SHOWSCAN";

  public final static String BackToVoteHome="BackToVoteHome";

  public final static String BackToHome="BackToHome";

  public final static String DAPPLIST_TO_WEBVIEW="dapplist_to_webview";

  public final static String DAPP_TO_WEBVIEW="dapp_to_webview";

  public final static String DAPP_SEARCH_TO_WEB="dapp_search_to_web";

  public final static String DAPP_TAG_CLICK_HISTORY="dapp_tag_click_history";

  public final static String DAPP_TAG_CLICK_HOT="dapp_tag_click_hot";

  public final static String DAPPHIS_TO_WEBVIEW="dappHIS_to_webview";

  public final static String DAPP_TO_LISTACTIVITY="dapp_to_list_activity";

  public final static String DAPP_CLICK_HISTORY="dapp_click_history";

  public final static String DAPP_CLICK_BANNER="dapp_click_banner";

  public final static String DAPP_TAG_DELETE="dapp_tag_delete";

  /**
   * When adding a key, give it a value not used by any other constant; two constants with equal
   * values cannot be told apart by any string comparison.
   */
  public final static String DAPP_COMMIT_TO_HOME="dapp_commit_to_home";
  public final static String DAPP_COMMIT_DAPP="dapp_commit_dapp";
  public final static String DAPP_COMMIT_GROUP="dapp_commit_group";
  public final static String DAPP_COMMIT_USER="dapp_commit_user";
  public final static String DAPP_COMMIT_IMAGE="dapp_commit_image";
  public final static String DAPP_COMMIT_NEXT="dapp_commit_next";
  public final static String DAPP_INNERVIEWPAGER="dapp_innerviewpager";

  public final static String MESSAGING_FIREBASE_TOKEN="messaging_firebase_token";

  /**
   * Extra spaces between modifiers have no effect; this is the same public final static String as
   * the rest.
   */
  public final  static  String DAPP_REMOVE_FAVORITE="dappRemoveFavorite";

  public final  static  String DAPP_SET_FAVORITE="dappSetFavorite";

  public final static String DAPP = "DAPP";

  public final static String DAPP_SELECT_NUM = "dapp_select_num";

  /**
   * The four CUSTOM values equal their names and differ only in the trailing digit.
   */
  public final static String CUSTOM1 = "CUSTOM1";
  public final static String CUSTOM2 = "CUSTOM2";
  public final static String CUSTOM3 = "CUSTOM3";
  public final static String CUSTOM4 = "CUSTOM4";

  public final static String WRITE_MNEMOIC_BACK = "WRITE_MNEMOIC_BACK";

  public final static String CARDSTACK_CLICK = "CARDSTACK_CLICK";

  public final static String CARDOPEN_CLICK = "CARDOPEN_CLICK";

  public final static String RECEIVABLES = "RECEIVABLES";

  public final static String SHIELD_WALLET_AK_NULL = "shield_wallet_ak_null";

  public final static String RECEIVABLESMAIN = "RECEIVABLESMAIN";

  public final static String NET_CHANGE = "NET_CHANGE";

  public final static String SWITCH_CHAIN = "SWITCH_CHAIN";

  public final static String TRXHEADER = "TRXHEADER";

  public final static String RequestMutilSocketReConnect = "request_mutil_socket_reconnect";


  public final static String RESET_TAB = "RESET_TAB";

  public final static String SDK_FINISH_CREATE_WALLET = "finish_create_wallet";

  public final static String NOTICE_RECEIVE = "NOTICE_RECEIVE";

  public final static String TRANSFER_INNER = "TRANSFER_INNER";
  public final static String MS_EVENT = "MS_EVENT";
  public final static String DD = "DD";
  public final static String DD2 = "DD2";
  public final static String DELETE_EVENT = "DELETE_EVENT";

  // fb
  public final static String FB_SWAP_SIGNED_COUNTER = "swap_signed_counter";
  /**
   * Value says "complete" though the name ends in SIGNED.
   */
  public final static String FB_SWAP_SIGNED = "swap_signed_complete";
  public final static String FB_ENTER_SWAP = "enter_swap";
  /**
   * Name differs from FB_ENTER_SWAP only by prefix, but the values also differ ("asset_enter_swap"
   * versus "enter_swap"), so the two are separate keys.
   */
  public final static String ENTER_SWAP = "asset_enter_swap";

  //token detail
  public final static String TOKEN_DETAIL = "TOKEN_DETAIL";
  public final static String TOKEN_DETAIL_REFRESH_FINISHED = "TOKEN_DETAIL_REFRESH_FINISHED";
  /**
   * Modifier order (static final versus final static) does not change meaning in Java.
   */
  public static final String VOTE_CHANGE_ADDRESS = "vote_change_address";
  public static final String VOTE_HIGH_BENEFIT = "vote_high_benefit";
  public static final String VOTE_INCOME_SUCCESS = "VOTE_INCOME_SUCCESS";
  public static final String VOTE_REFRESH = "vote_refresh";
  public static final String VOTE_WITNESS_SEARCH = "vote_witness_search";

  public static final String BALANCE = "BALANCE";

  //node status
  public static final String NODE_CONNECTED = "node_connected";

  /**
   * Differs from NODE_CONNECTED only by the missing "ed"; exact equality keeps them apart, but a
   * prefix check such as startsWith("node_connect") would match all three node constants.
   */
  public static final String NODE_CONNECT = "node_connect";

  public static final String NODE_CONNECTED_FAILED = "node_connected_failed";

  public static final String  BlueToothOff= "bluetooth_state_off";
  /**
   * Value lacks the "swap_" prefix its siblings carry, so a prefix test on "swap_" would miss it;
   * SWAP_TOKEN_POSITION likewise holds "swap_exchange_position".
   */
  public static final String SWAP_AMOUNT_CHANGED = "amount_changed";
  public static final String SWAP_CLICK_SELECT = "swap_click_select";
  public static final String SWAP_CONFIRM_SWAP = "swap_confirm";
  public static final String SWAP_DO_SWAP = "swap_do_swap";
  public static final String SWAP_SELECTED_TOKEN = "swap_selected_token";
  public static final String SWAP_SUBMIT_DIALOG = "swap_submit_dialog";
  public static final String SWAP_TOKEN_POSITION = "swap_exchange_position";
  public static final String SWAP_TRANSACTION_UPDATE = "swap_transaction_update";

  /**
   * Value repeats the name in lower case, matching the snake_case style of the swap keys.
   */
  public static final String SAMSUNG_KEYSTORE_BROADCAST_TRANSACTION = "samsung_keystore_broadcast_transaction";

}
