// Stand-in for DBFlow 2.x's FlowManager (com.raizlabs.android.dbflow.config); DBFlow 2 is not
// served by any registry here. Holds the app's SQLite database, the models' table adapters and the
// type converters. A model's adapter is the class named like the model with "$Adapter" or
// "Adapter" appended (DBFlow's generated adapter; here written by hand); its table is created on
// first use.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashMap;
import java.util.Map;

public class FlowManager {

    public static final String DATABASE_NAME = "AppDatabase";
    private static final int DATABASE_VERSION = 1;

    private static Context context;
    private static SQLiteOpenHelper openHelper;
    private static final Map<Class<?>, ModelAdapter<?>> modelAdapters = new HashMap<>();
    private static final Map<Class<?>, TypeConverter> typeConverters = new HashMap<>();

    static {
        typeConverters.put(Boolean.class, new BooleanConverter());
    }

    private FlowManager() {
    }

    /**
     * DBFlow takes its context from FlowManager.init; this stub has none and finds the running
     * application by reflection, dropping the old database and adapters when it changes.
     */
    private static synchronized Context getContext() {
        // The running application; a new one (a new start of the app) opens its own database.
        Context running = null;
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Context) {
                running = (Context) app;
            }
        } catch (Exception e) {
            // no running application
        }
        if (running != null && running != context) {
            context = running;
            if (openHelper != null) {
                openHelper.close();
            }
            openHelper = null;
            modelAdapters.clear();
        }
        if (context == null) {
            throw new IllegalStateException("no running application");
        }
        return context;
    }

    public static TypeConverter getTypeConverterForClass(Class<?> objectClass) {
        return typeConverters.get(objectClass);
    }

    public static synchronized SQLiteDatabase getWritableDatabase() {
        Context context = getContext();
        if (openHelper == null) {
            openHelper = new SQLiteOpenHelper(context, DATABASE_NAME + ".db", null, DATABASE_VERSION) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // tables are created by their adapters on first use
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return openHelper.getWritableDatabase();
    }

    @SuppressWarnings("unchecked")
    public static synchronized <ModelClass extends BaseModel> ModelAdapter<ModelClass> getModelAdapter(Class<ModelClass> modelClass) {
        getContext();
        ModelAdapter<?> adapter = modelAdapters.get(modelClass);
        if (adapter == null) {
            for (String name : new String[]{modelClass.getName() + "$Adapter", modelClass.getName() + "Adapter"}) {
                try {
                    adapter = (ModelAdapter<?>) Class.forName(name, true, modelClass.getClassLoader()).newInstance();
                    break;
                } catch (ClassNotFoundException e) {
                    // try the next name
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot create the adapter " + name, e);
                }
            }
            if (adapter == null) {
                throw new IllegalArgumentException("No ModelAdapter for " + modelClass.getName());
            }
            getWritableDatabase().execSQL(adapter.getCreationQuery());
            modelAdapters.put(modelClass, adapter);
        }
        return (ModelAdapter<ModelClass>) adapter;
    }

    /** SQL parameter strings for the given values; a Boolean goes in as 1 or 0. */
    public static String[] toSqlArgs(Object[] values) {
        String[] args = new String[values == null ? 0 : values.length];
        for (int i = 0; i < args.length; i++) {
            Object value = values[i];
            if (value instanceof Boolean) {
                value = ((Boolean) value) ? 1 : 0;
            }
            args[i] = String.valueOf(value);
        }
        return args;
    }
}
