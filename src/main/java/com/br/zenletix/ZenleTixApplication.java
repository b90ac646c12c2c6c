/*
 * Starts the app's JavaScript runtime. It sets the app info, then the asset crypt and asset cache,
 * and runs the base setup. It then registers the native bootstrap class of each bundled module,
 * plus one CommonJS source provider, on a new V8Runtime and hands that runtime to
 * KrollRuntime.init. Last, it calls the static onAppCreate hook of three modules and records
 * metadata for each module. Each reflective step logs under TAG and rethrows any failure as a
 * RuntimeException, so a missing or broken module stops app creation rather than being skipped.
 */
package com.br.zenletix;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class ZenleTixApplication extends TiApplication
{
  private final static String TAG = "ZenleTixApplication";

  @Override
  public void onCreate()
  {
    // Assigned before super.onCreate() and postAppInfo() so the inherited appInfo field already
    // holds this app's values when the base setup runs.
    appInfo = new ZenleTixAppInfo(this);

    
    // Installed ahead of super.onCreate() so any asset reads made during base setup already go
    // through this crypt and cache.
    KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
    KrollAssetCache.init(this);



    
      super.onCreate();

      // Runs only after super.onCreate() has returned and before any module is registered.
      postAppInfo();


      // A single runtime instance collects every bootstrap below and is used only once
      // KrollRuntime.init receives it.
      V8Runtime v8Runtime = new V8Runtime();

      // Class.forName resolves the bootstrap by its fully qualified name. Catching Throwable also
      // covers the checked ClassNotFoundException and linkage errors, and any failure that is not
      // a RuntimeException is wrapped in one, which aborts onCreate. The same pattern repeats for
      // each module below.
      try {
        v8Runtime.addExternalModule("facebook", (Class) Class.forName("facebook.TiModuleBootstrap"));
      } catch (Throwable t) {
        Log.e(TAG, "Failed to add external module: " + "facebook.TiModuleBootstrap");

        if (t instanceof RuntimeException) {
          throw (RuntimeException) t;
        } else {
          throw new RuntimeException(t);
        }
      }
      try {
        v8Runtime.addExternalModule("ti.animation", (Class) Class.forName("ti.animation.TiAnimationBootstrap"));
      } catch (Throwable t) {
        Log.e(TAG, "Failed to add external module: " + "ti.animation.TiAnimationBootstrap");

        if (t instanceof RuntimeException) {
          throw (RuntimeException) t;
        } else {
          throw new RuntimeException(t);
        }
      }
      try {
        v8Runtime.addExternalModule("av.imageview", (Class) Class.forName("av.imageview.TiModuleBootstrap"));
      } catch (Throwable t) {
        Log.e(TAG, "Failed to add external module: " + "av.imageview.TiModuleBootstrap");

        if (t instanceof RuntimeException) {
          throw (RuntimeException) t;
        } else {
          throw new RuntimeException(t);
        }
      }
      try {
        v8Runtime.addExternalModule("ti.barcode", (Class) Class.forName("ti.barcode.TiModuleBootstrap"));
      } catch (Throwable t) {
        Log.e(TAG, "Failed to add external module: " + "ti.barcode.TiModuleBootstrap");

        if (t instanceof RuntimeException) {
          throw (RuntimeException) t;
        } else {
          throw new RuntimeException(t);
        }
      }
      try {
        v8Runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.TiModuleBootstrap"));
      } catch (Throwable t) {
        Log.e(TAG, "Failed to add external module: " + "ti.playservices.TiModuleBootstrap");

        if (t instanceof RuntimeException) {
          throw (RuntimeException) t;
        } else {
          throw new RuntimeException(t);
        }
      }
      try {
        // Unlike the calls around it, this one is static. It registers a CommonJS source provider
        // under the same name already given to the native ti.playservices bootstrap, and the
        // matching module info further down is flagged as a JS module.
        V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
      } catch (Throwable t) {
        Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");

        if (t instanceof RuntimeException) {
          throw (RuntimeException) t;
        } else {
          throw new RuntimeException(t);
        }
      }
      try {
        v8Runtime.addExternalModule("firebase.core", (Class) Class.forName("firebase.core.TiModuleBootstrap"));
      } catch (Throwable t) {
        Log.e(TAG, "Failed to add external module: " + "firebase.core.TiModuleBootstrap");

        if (t instanceof RuntimeException) {
          throw (RuntimeException) t;
        } else {
          throw new RuntimeException(t);
        }
      }
      try {
        v8Runtime.addExternalModule("firebase.analytics", (Class) Class.forName("firebase.analytics.TiModuleBootstrap"));
      } catch (Throwable t) {
        Log.e(TAG, "Failed to add external module: " + "firebase.analytics.TiModuleBootstrap");

        if (t instanceof RuntimeException) {
          throw (RuntimeException) t;
        } else {
          throw new RuntimeException(t);
        }
      }
      try {
        v8Runtime.addExternalModule("firebase.cloudmessaging", (Class) Class.forName("firebase.cloudmessaging.TiModuleBootstrap"));
      } catch (Throwable t) {
        Log.e(TAG, "Failed to add external module: " + "firebase.cloudmessaging.TiModuleBootstrap");

        if (t instanceof RuntimeException) {
          throw (RuntimeException) t;
        } else {
          throw new RuntimeException(t);
        }
      }


      // Called after every external module has been added, so a new registration has to sit above
      // this call to be on the runtime passed in.
      KrollRuntime.init(this, v8Runtime);

      // Follows runtime setup, so the module hooks and metadata below all run after it.
      postOnCreate();


          // No onAppCreate hook is called for this module, so only its metadata is recorded; the
          // second argument equals the name given to addExternalModule.
          KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook", "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", "11.0.0", "facebook", "Mark Mokryn and Ashraf A. S. (Appcelerator)", "Apache License Version 2.0", "Copyright (c) 2014 by Mark Mokryn, Copyright (c) 2009-present by Axway Inc."));
          // Looks up a public static onAppCreate(TiApplication) and invokes it with a null
          // receiver and this application. If the method is absent, NoSuchMethodException is
          // wrapped like any other failure.
          try {
            Class<?> clazz = Class.forName("ti.animation.TiAnimationModule");
            Method method  = clazz.getMethod("onAppCreate", TiApplication.class);
            method.invoke(null, this);
          } catch (Throwable t) {
            Log.e(TAG, "Error invoking: " + "ti.animation.TiAnimationModule" + "." + "onAppCreate" + "()");

            // Reflection wraps whatever the hook throws in InvocationTargetException, so the cause
            // is unwrapped first. For example, an IllegalStateException thrown inside onAppCreate
            // is rethrown as itself rather than wrapped twice.
            if (t instanceof InvocationTargetException && t.getCause() != null) {
              t = t.getCause();
            }

            if (t instanceof RuntimeException) {
              throw (RuntimeException) t;
            } else {
              throw new RuntimeException(t);
            }
          }
          // A module's hook runs before its metadata is recorded; av.imageview and
          // firebase.cloudmessaging follow the same order.
          KrollModule.addCustomModuleInfo(new KrollModuleInfo("ti.animation", "ti.animation", "0af214dd-5fa0-4cc7-b8c3-268fb78a03d5", "3.0.0", "ti.animation", "Michael Gangolf", "Apache 2.0", "Copyright (c) 2016-present by Michael Gangolf"));
          try {
            Class<?> clazz = Class.forName("av.imageview.ImageViewModule");
            Method method  = clazz.getMethod("onAppCreate", TiApplication.class);
            method.invoke(null, this);
          } catch (Throwable t) {
            Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");

            if (t instanceof InvocationTargetException && t.getCause() != null) {
              t = t.getCause();
            }

            if (t instanceof RuntimeException) {
              throw (RuntimeException) t;
            } else {
              throw new RuntimeException(t);
            }
          }
          KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "5.0.2", "av.imageview", "Andrea Vitale", "MIT", "Copyright (c) 2016-present by Andrea Vitale"));
          // Here the first argument differs from the second, and only the second equals the name
          // passed to addExternalModule.
          KrollModule.addCustomModuleInfo(new KrollModuleInfo("barcode", "ti.barcode", "fe2e658e-0eaf-44a6-b6d1-c074d6b986a3", "5.0.2", "Lets you process 1D/2D barcodes.", "Stephen Tramer & Jeff English", "Apache License, Version 2.0", "Copyright (c) 2010-2020 by Axway, Inc."));
          // Built in a variable so it can be flagged with setIsJSModule(true) before registration,
          // matching the CommonJS provider added for ti.playservices above.
          KrollModuleInfo krollModuleInfo = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "17.1.1", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2020 by Axway Appcelerator");
          krollModuleInfo.setIsJSModule(true);
          KrollModule.addCustomModuleInfo(krollModuleInfo);
          KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-core", "firebase.core", "ab3474fc-9923-4cda-a651-0dfc2ba3ad4c", "6.0.0", "titanium-firebase-core", "Hans Knoechel", "Apache 2", "Copyright (c) 2017-present by Hans Knoechel"));
          KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-analytics", "firebase.analytics", "a1f48874-bd3a-4378-b623-79012aad1d20", "4.0.0", "titanium-firebase-analytics", "Hans Knoechel", "Apache 2", "Copyright (c) 2017-present by Hans Kn\u00f6chel"));
          try {
            // This is the last onAppCreate hook. If it fails, onCreate stops after the earlier
            // modules' metadata has already been registered.
            Class<?> clazz = Class.forName("firebase.cloudmessaging.CloudMessagingModule");
            Method method  = clazz.getMethod("onAppCreate", TiApplication.class);
            method.invoke(null, this);
          } catch (Throwable t) {
            Log.e(TAG, "Error invoking: " + "firebase.cloudmessaging.CloudMessagingModule" + "." + "onAppCreate" + "()");

            if (t instanceof InvocationTargetException && t.getCause() != null) {
              t = t.getCause();
            }

            if (t instanceof RuntimeException) {
              throw (RuntimeException) t;
            } else {
              throw new RuntimeException(t);
            }
          }
          KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-cloud-messaging", "firebase.cloudmessaging", "61e63a26-50eb-4ec9-9199-aff987a96a67", "3.0.0", "titanium-firebase-cloud-messaging", "Michael Gangolf", "Apache 2", "Copyright (c) 2018-present by Michael Gangolf"));
      }

  /**
   * Empty override that never calls the base implementation, so no check runs on the root activity
   * here.
   */
  @Override
  public void verifyCustomModules(TiRootActivity rootActivity)
  {
  }
}
