/*
 * Returns the xUtils database manager for DECXA.db stored under the app's folder on external
 * storage. Its DaoConfig is built once and cached in a static field.
 */
package com.pritetor.comapp.util;

import android.os.Environment;

import java.io.File;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class XDbUtils {
    static DbManager.DaoConfig daoConfig;

    public static DbManager getDb() {
        String dPath = Environment.getExternalStorageDirectory().getPath();
        File file = new File(dPath + "/Android/data/com.pritetor.comapp");//设置路径
        // The path is computed on every call but used only the first time, when the config is
        // built.
        if (null == daoConfig) {
            daoConfig = new DbManager.DaoConfig()
                    .setDbName("DECXA.db")    //设置数据库名
                    .setDbVersion(4)            //设置数据库版本,每次启动应用时将会检测该版本号,
                    //发现数据库版本低于这里设置的值将进行数据库升级并触发DbUpgradeListener
                    .setDbDir(file)          //设置数据库文件存放路径
                    .setAllowTransaction(true);    //是否开启事务
        }
        DbManager db = null;
        try {
            db = x.getDb(daoConfig);
        } catch (DbException e) {
            e.printStackTrace();
        }

        return db;
    }
}
