/*
 * A list wrapper with two uses: a Lottie animatable value whose items are keyframes, and an
 * argument builder that appends plain, keyed or spread items. The kind field records which
 * constructor made it and only changes toString, where kind 1 prints the items and any other kind
 * uses Object's default.
 */
package app.typing.codec;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

public final class ArgumentList implements AnimatableValue {
   /**
    * getKeyframes returns this same list, so changes made through it show up here.
    */
   public final ArrayList items;
   public final int kind;

   public ArgumentList(ArrayList items) {
      this.kind = 2;
      this.items = items;
   }
   /**
    * kind takes the int argument, so only this constructor can yield kind 1; either branch starts
    * an empty list.
    */
   public ArgumentList(byte kind, int size) {
      this.kind = size;
      switch (size) {
         case 1:
            this.items = new ArrayList();
            break;
         default:
            this.items = new ArrayList();
            break;
      }
   }

   public ArgumentList(int size) {
      this.kind = 3;
      this.items = new ArrayList(size);
   }

   public void add(Object object) {
      this.items.add(object);
   }

   /**
    * Stores one string, e.g. addKeyed(5, "x") appends "x=5".
    */
   public void addKeyed(Object object, String string) {
      this.items.add(string + "=" + object);
   }

   /**
    * Appends each element of an array, collection, iterable or iterator; null adds nothing, and
    * any other type throws UnsupportedOperationException naming its class.
    */
   public void addSpread(Object object) {
      if (object == null) {
         // nothing to spread
      } else if (object instanceof Object[]) {
         Object[] array = (Object[]) object;
         if (array.length > 0) {
            ArrayList items = this.items;
            // Grows the backing array once before the bulk copy; skipped for an empty array.
            items.ensureCapacity(items.size() + array.length);
            Collections.addAll(items, array);
         }
      } else if (object instanceof Collection) {
         // Checked before Iterable so collections take the bulk addAll path.
         this.items.addAll((Collection)object);
      } else if (object instanceof Iterable) {
         Iterator elements = ((Iterable)object).iterator();

         while(elements.hasNext()) {
            this.items.add(elements.next());
         }
      } else {
         if (object instanceof Iterator) {
            Iterator iterator = (Iterator)object;

            // This drains the caller's iterator, leaving it exhausted.
            while(iterator.hasNext()) {
               this.items.add(iterator.next());
            }
         } else {
            String className = String.valueOf(object.getClass());
            StringBuilder sb = new StringBuilder("Don't know how to spread ");
            sb.append(className);
            throw new UnsupportedOperationException(sb.toString());
         }

      }
   }

   public BaseKeyframeAnimation createAnimation() {
      ArrayList items = this.items;
      // Precondition: the list is non-empty and holds Keyframes, or get(0) throws
      // IndexOutOfBoundsException or the cast fails.
      Keyframe first = (Keyframe)items.get(0);
      // Only the first keyframe decides: static yields a point animation, otherwise a path
      // animation.
      return (BaseKeyframeAnimation)(first.isStatic() ? new PointKeyframeAnimation(items) : new PathKeyframeAnimation(items));
   }

   public List getKeyframes() {
      return this.items;
   }

   public String toString() {
      switch (this.kind) {
         case 1:
            return this.items.toString();
         default:
            return super.toString();
      }
   }

   public boolean isStatic() {
      ArrayList items = this.items;
      boolean single;
      // True only for exactly one item whose isStatic() is true.
      if (items.size() == 1 && ((Keyframe)items.get(0)).isStatic()) {
         single = true;
      } else {
         single = false;
      }

      return single;
   }
}
