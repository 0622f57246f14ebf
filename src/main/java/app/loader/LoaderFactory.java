package app.loader;

import mc.C_2;

import x3.q_2;
import x3.s_2;
import x3.t_2;
import x3.y_2;

/**
 * A factory whose type picks the loader it builds.
 */
public final class LoaderFactory implements t_2 {
   // Shared client for type 0, created once on first use.
   public static volatile C_2 instance;
   public final int type;
   public final Object source;

   /**
    * Types 1 and 2 create their own source per factory. Every other type shares the single static
    * client.
    */
   public LoaderFactory(int type) {
      this.type = type;
      switch(type) {
         case 1:
            this.source = new x3.c_2(3);
            return;
         case 2:
            this.source = new q_2(0);
            return;
         default:
            // Double-checked locking. The field is volatile, so other threads see a fully built
            // client.
            if (instance == null) {
               synchronized(LoaderFactory.class) {

                  if (instance == null) {
                     instance = new C_2();
                  }
               }
            }

            this.source = instance;
      }
   }

   /**
    * Type 0 maps to ModelLoader kind 0 and type 1 to kind 2. Any other type builds a y3 loader.
    */
   public final s_2 a(y_2 multiFactory) {
      switch(this.type) {
         case 0:
            return new ModelLoader((C_2)this.source, 0);
         case 1:
            return new ModelLoader((x3.c_2)this.source, 2);
         default:
            return new y3.a_2((q_2)this.source);
      }
   }
}
