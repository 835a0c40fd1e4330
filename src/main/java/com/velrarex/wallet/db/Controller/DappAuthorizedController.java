/*
 * Records and checks which DApp URLs are authorized, using one greenDAO table. Type 1 marks
 * official entries that count for every wallet, and type 2 marks free entries tied to one wallet
 * address. The write methods are synchronized on the class and report any exception as false. The
 * two readers are not synchronized and return false or null on error.
 */
package com.velrarex.wallet.db.Controller;

import com.velrarex.wallet.db.bean.DappAuthorizedProjectBean;
import com.velrarex.wallet.db.dao.DaoUtils;
import com.velrarex.wallet.db.greendao.DappAuthorizedProjectBeanDao.Properties;

import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class DappAuthorizedController {
  public static synchronized boolean insertMultiOfficialAuthorizedProject(
      List<DappAuthorizedProjectBean> list) {
    try {
      // Marking and inserting run in one transaction, so if the insert throws, callInTx rolls back
      // and the catch returns false. The caller's beans stay mutated to type 1 either way.
      return DaoUtils.getLightInstance().daoSession.callInTx(() -> {
        list.stream().forEach(projectBean -> projectBean.setType(1));
        DaoUtils.getLightInstance().insertMultiObject(list, DappAuthorizedProjectBean.class);
        return true;
      });
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  public static synchronized boolean insertFreeAuthorizedProject(DappAuthorizedProjectBean bean,
      String selectedWalletAddress) {
    try {
      return DaoUtils.getLightInstance().daoSession.callInTx(() -> {
        // The caller's bean is changed in place, so it keeps type 2 and the selected wallet even
        // if the insert fails.
        bean.setType(2);
        bean.setWalletAddress(selectedWalletAddress);
        DaoUtils.getLightInstance().insertObject(bean);
        return true;
      });
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  public static List<DappAuthorizedProjectBean> queryFreeAuthorizedProjectList(
      String selectedWalletAddress) {
    List<DappAuthorizedProjectBean> result = null;
    try {
      // Detaching clears entities already cached in the session, so the list reflects current rows
      // rather than previously loaded instances.
      DaoUtils.getLightInstance().daoSession.getDappAuthorizedProjectBeanDao().detachAll();
      result = DaoUtils.getLightInstance()
          .daoSession
          .queryBuilder(DappAuthorizedProjectBean.class)
          .where(Properties.WalletAddress.eq(selectedWalletAddress))
          .list();
      if (result != null) {
        // Reverses whatever order the query returned. If the query throws, result stays null.
        Collections.reverse(result);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  public static boolean queryIsAuthorized(String url, String selectedWalletAddress) {
    try {
      WhereCondition urlEq = Properties.Url.eq(url);
      List<DappAuthorizedProjectBean> officialResult = DaoUtils.getLightInstance()
          .daoSession
          .queryBuilder(DappAuthorizedProjectBean.class)
          .where(Properties.Type.eq(1), urlEq)
          .build()
          .list();
      List<DappAuthorizedProjectBean> freeResult = DaoUtils.getLightInstance()
          .daoSession
          .queryBuilder(DappAuthorizedProjectBean.class)
          .where(Properties.WalletAddress.eq(selectedWalletAddress), urlEq)
          .build()
          .list();
      // Authorized when the URL has any official entry for any wallet, or any entry for this
      // wallet. The second query does not filter on type.
      return (officialResult != null && officialResult.size() > 0) || (freeResult != null
          && freeResult.size() > 0);
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  public static synchronized boolean deleteFreeAuthorizedProjectList(
      List<DappAuthorizedProjectBean> list) {
    try {
      // The boolean comes straight from DaoUtils. Only an exception thrown here is turned into
      // false.
      return DaoUtils.getLightInstance().deleteMultObject(list, DappAuthorizedProjectBean.class);
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }
}
