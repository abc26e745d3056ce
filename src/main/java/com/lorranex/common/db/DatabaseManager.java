/*
 * Holds one process-wide Room database and hands out its four DAOs. The database file is picked by
 * the current company id and user id. init hashes "companyId_userId" into a file name, and it
 * rebuilds the database and the DAO fields only when that name changes or no database is open.
 * Each DAO getter calls init first if no database is open. putDownLoadData replaces all four
 * tables with a downloaded snapshot, storing each item as its onlyId plus its JSON form, and
 * logout drops the database reference so the next DAO access builds it again.
 */
package com.lorranex.common.db;

import android.annotation.SuppressLint;

import androidx.room.Room;

import com.lorranex.App;
import com.lorranex.common.AppCacheManager;
import com.lorranex.common.db.dao.DocumentDao;
import com.lorranex.common.db.dao.ProductCommonDao;
import com.lorranex.common.db.dao.ProductDao;
import com.lorranex.common.db.dao.SolutionDao;
import com.lorranex.common.db.database.YunJiaJuDatabase;
import com.lorranex.common.db.entity.DocumentTable;
import com.lorranex.common.db.entity.ProductCommonTable;
import com.lorranex.common.db.entity.ProductTable;
import com.lorranex.common.db.entity.SolutionTable;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.DownLoadALLData;
import com.lorranex.common.model.ProductCommonDetail;
import com.lorranex.common.model.ProductDetail;
import com.lorranex.common.model.ProductSolutionDetail;
import com.lorranex.common.utils.JsonUtils;
import com.lorranex.utils.LogUtils;
import com.lorranex.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class DatabaseManager {
    private DatabaseManager manager;

    private static final Object sLock = new Object();

    /**
     * Null until init runs, and null again after logout; the DAO getters treat null here as the
     * signal to call init.
     */
    private YunJiaJuDatabase database;
    private ProductDao productDao;
    private ProductCommonDao productCommonDao;
    private SolutionDao solutionDao;
    private DocumentDao documentDao;

    /**
     * Hashed file name of the open database. init compares against it to tell whether the company
     * or the user has changed.
     */
    private String databseName;

    private DatabaseManager(){
        manager = getInstance();
    }

    /**
     * Holder class. The JVM creates instance when this class is first loaded, which happens on the
     * first getInstance call, so construction is lazy and happens only once without explicit
     * locking.
     */
    private static class DatabaseManagerFactory {
        @SuppressLint("StaticFieldLeak")
        private static final DatabaseManager instance = new DatabaseManager();
    }

    public static DatabaseManager getInstance() {
        return DatabaseManagerFactory.instance;
    }

    /**
     * Synchronized so two threads cannot build the database at the same time. Example: company
     * "c1" and user "u9" give the key "c1_u9", which is hashed and given a ".db" suffix. Calling
     * init again for the same pair keeps the existing instance and DAOs.
     */
    public synchronized void init(){
        String name = AppCacheManager.getInstance().getCompanyId() + "_" + UserInfoManager.getInstance().getUserId();
        name = CommonUtils.toHashName(name) + ".db";
        // Rebuild when the company or user switched, or when logout cleared the database. All four
        // DAO fields are refreshed together, so they come from the same database.
        if(!name.equals(databseName) || null == database) {
            databseName = name;
            database = Room.databaseBuilder(App.getContext(), YunJiaJuDatabase.class, databseName).build();
            productDao = database.getProductDao();
            productCommonDao = database.getProductCommonDao();
            solutionDao = database.getSolutionDao();
            documentDao = database.getDocumentDao();
        }
    }

    /**
     * Opens the database on first use. The null check runs outside the lock, and the synchronized
     * init decides whether a rebuild is really needed.
     */
    public ProductDao getProductDao(){
        if(null == database){
            init();
        }
        return productDao;
    }

    public ProductCommonDao getProductCommonDao(){
        if(null == database){
            init();
        }
        return productCommonDao;
    }

    public SolutionDao getSolutionDao(){
        if(null == database){
            init();
        }
        return solutionDao;
    }

    public DocumentDao getDocumentDao(){
        if(null == database){
            init();
        }
        return documentDao;
    }



    /**
     * Null input returns without touching any table. The builder in init does not allow
     * main-thread queries, so Room will throw if this runs on the main thread.
     */
    public void putDownLoadData(DownLoadALLData allData){
        if(null == allData){
            return;
        }
        // All four tables are emptied first, so a list that is null or empty leaves its table
        // empty rather than keeping old rows. Each clean and insertAll commits on its own, so a
        // failure partway leaves the earlier tables already replaced.
        getProductDao().clean();
        getProductCommonDao().clean();
        getSolutionDao().clean();
        getDocumentDao().clean();

        long millis = System.currentTimeMillis();
        List<ProductDetail> allProductDetails = allData.productLists;
        if(null != allProductDetails && allProductDetails.size() > 0){
            List<ProductTable> saveList = new ArrayList<>();
            for(ProductDetail pd : allProductDetails){
                // Each row keeps onlyId as its key column and stores the whole detail object,
                // serialized to JSON, in the detail column.
                saveList.add(new ProductTable(pd.onlyId, JsonUtils.toJson(pd)));
            }
            getProductDao().insertAll(saveList);
        }
        List<ProductCommonDetail> allProductCommonDetails = allData.commonListReads;
        if(null != allProductCommonDetails && allProductCommonDetails.size() > 0){
            List<ProductCommonTable> saveList = new ArrayList<>();
            for(ProductCommonDetail pd : allProductCommonDetails){
                saveList.add(new ProductCommonTable(pd.onlyId, JsonUtils.toJson(pd)));
            }
            getProductCommonDao().insertAll(saveList);
        }
        List<ProductSolutionDetail> allProductSolutionDetails = allData.solutionListReads;
        if(null != allProductSolutionDetails &&  allProductSolutionDetails.size() > 0){
            List<SolutionTable> saveList = new ArrayList<>();
            for(ProductSolutionDetail pd : allProductSolutionDetails){
                saveList.add(new SolutionTable(pd.onlyId, JsonUtils.toJson(pd)));
            }
            getSolutionDao().insertAll(saveList);
        }
        List<ContentDocumentDetail> allDocumentDetails = allData.documentReads;
        if(null != allDocumentDetails && allDocumentDetails.size() > 0){
            List<DocumentTable> saveList = new ArrayList<>();
            for(ContentDocumentDetail pd : allDocumentDetails){
                saveList.add(new DocumentTable(pd.onlyId, JsonUtils.toJson(pd)));
            }
            getDocumentDao().insertAll(saveList);
        }

        // The timing covers only the inserts, because millis is taken after the cleans. A log line
        // such as "120====40====8===15===3" reads as milliseconds, then the row counts for
        // product, common, solution and document.
        millis = System.currentTimeMillis() - millis;
        LogUtils.e(millis +"===="+  getProductDao().getCount() + "====" + getProductCommonDao().getCount() + "===" + getSolutionDao().getCount() + "===" + getDocumentDao().getCount());
    }


    /**
     * The next DAO getter sees a null database and calls init, which opens the file for whichever
     * company and user ids are current then.
     */
    public void logout(){
        this.database = null;
    }

}
