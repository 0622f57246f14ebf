/*
 * Server side of the binder interface androidx.work.multiprocess.IWorkManagerImpl: onTransact
 * decodes each call, runs the matching WorkManager operation through impl, and reports the outcome
 * to a callback binder. Each handled case reads its payload and callback, starts work that
 * completes an F2.k future, and hands executor, callback and future to t_2 with a per-case number.
 * Failures thrown while decoding or starting work go to the callback through h_2.a instead of
 * crossing the binder, and handled transactions return true either way.
 */
package app.work.remote;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.work.impl.WorkDatabase;
import androidx.work.multiprocess.RemoteWorkManagerService;

import java.util.ArrayList;
import java.util.UUID;

import I2.e_2;
import I2.g_2;
import I2.h_2;
import I2.l_2;
import I2.t_2;
import u2.B_2;
import u2.x_2;

public final class WorkManagerStub extends Binder implements e_2 {
   public static final int defaultFlags = 0;
   public static final byte[] emptyBytes = new byte[0];
   /**
    * Resolved once from the service; its a, c and d fields supply context, database and task
    * executor, and d.c is the executor passed to every t_2.
    */
   public final v2.k impl;

   public WorkManagerStub(RemoteWorkManagerService service) {
      // Registers this object under the descriptor so in-process callers get it back from
      // queryLocalInterface and skip marshalling.
      this.attachInterface(this, "androidx.work.multiprocess.IWorkManagerImpl");
      this.impl = v2.k.a(service);
   }

   public IBinder asBinder() {
      return this;
   }

   /**
    * Decodes a J2.f_2 from bytes, then queues an E2.q_2 built from an E2.r_2 updater, the UUID in
    * request.b, request.c.b and a new future.
    */
   public void h(byte[] bytes, g_2 responseCallback) {
      try {
         J2.f_2 request = (J2.f_2) Lc.b_2.G0(bytes, J2.f_2.CREATOR);
         v2.k manager = this.impl;
         Context context = manager.a;
         A.c_2 taskExecutor = manager.d;
         E2.j executor = (E2.j) taskExecutor.c;
         WorkDatabase database = manager.c;
         E2.r_2 updater = new E2.r_2(database, taskExecutor);
         // A malformed id throws IllegalArgumentException here, which the catch sends to the
         // callback.
         UUID id = UUID.fromString(request.b);
         u2.j progress = request.c.b;
         F2.k future = new F2.k();
         taskExecutor.O(new E2.q_2(updater, id, progress, future, 0));
         // The future reaches t_2 only after the task is queued; 7 is this path's number, distinct
         // from the 0-6 used in onTransact.
         new t_2(executor, responseCallback, future, 7).d();
      } catch (Throwable e) {
         h_2.a(responseCallback, e);
      }

   }

   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // 1598968902 is IBinder.INTERFACE_TRANSACTION
      if (code != 1598968902) {
         // Codes 1-8 are handled; each enforces the descriptor outside its try, so a mismatch's
         // SecurityException reaches the caller rather than the callback.
         switch (code) {
            case 1: {
               data.enforceInterface("androidx.work.multiprocess.IWorkManagerImpl");
               byte[] bytes = data.createByteArray();
               // Read before the try so any later failure can still be reported to it.
               g_2 callback = l_2.a(data.readStrongBinder());
               v2.k manager = this.impl;

               try {
                  ArrayList requests = ((J2.m_2) Lc.b_2.G0(bytes, J2.m_2.CREATOR)).b;
                  // An empty enqueue is rejected; the exception is caught below and sent to the
                  // callback.
                  if (requests.isEmpty()) {
                     throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
                  }

                  // Plain enqueue with no name, no parents and policy 2; a0() yields the operation
                  // whose d field is the future to watch.
                  x_2 operation = new v2.e_2(manager, null, 2, requests, null).a0();
                  E2.j executor = (E2.j) manager.d.c;
                  F2.k future = (F2.k) ((k0.b_2) operation).d;
                  new t_2(executor, callback, future, 0).d();
                  return true;
               } catch (Throwable e) {
                  h_2.a(callback, e);
                  // Returned even on failure, since the error already went to the callback.
                  return true;
               }
            }
            case 2: {
               data.enforceInterface("androidx.work.multiprocess.IWorkManagerImpl");
               byte[] bytes = data.createByteArray();
               g_2 callback = l_2.a(data.readStrongBinder());

               try {
                  J2.h_2 message = (J2.h_2) Lc.b_2.G0(bytes, J2.h_2.CREATOR);
                  v2.k manager = this.impl;
                  J2.g_2 continuation = message.b;
                  // Parent continuations in continuation.d are resolved against the manager first,
                  // then combined with name, policy and requests.
                  ArrayList parents = J2.g_2.a(manager, continuation.d);
                  int policy = continuation.b;
                  ArrayList requests = continuation.c;
                  String name = continuation.a;
                  x_2 operation = new v2.e_2(manager, name, policy, requests, parents).a0();
                  E2.j executor = (E2.j) this.impl.d.c;
                  F2.k future = (F2.k) ((k0.b_2) operation).d;
                  new t_2(executor, callback, future, 1).d();
                  return true;
               } catch (Throwable e) {
                  h_2.a(callback, e);
                  return true;
               }
            }
            case 3: {
               data.enforceInterface("androidx.work.multiprocess.IWorkManagerImpl");
               String string = data.readString();
               g_2 callback = l_2.a(data.readStrongBinder());
               v2.k manager = this.impl;

               try {
                  // Case 3 takes a UUID string and case 4 below a tag; both use E2.a_2, told apart
                  // by its last argument (0 or 1).
                  UUID id = UUID.fromString(string);
                  E2.d_2 task = new E2.a_2(manager, id, 0);
                  // Queued on the task executor; the operation in task.c exposes the future
                  // through d.
                  manager.d.O(task);
                  k0.b_2 operation = (k0.b_2) task.c;
                  E2.j executor = (E2.j) manager.d.c;
                  F2.k future = (F2.k) operation.d;
                  new t_2(executor, callback, future, 2).d();
                  return true;
               } catch (Throwable e) {
                  h_2.a(callback, e);
                  return true;
               }
            }
            case 4: {
               data.enforceInterface("androidx.work.multiprocess.IWorkManagerImpl");
               String tag = data.readString();
               g_2 callback = l_2.a(data.readStrongBinder());
               v2.k manager = this.impl;

               try {
                  E2.d_2 task = new E2.a_2(manager, tag, 1);
                  manager.d.O(task);
                  k0.b_2 operation = (k0.b_2) task.c;
                  E2.j executor = (E2.j) manager.d.c;
                  F2.k future = (F2.k) operation.d;
                  new t_2(executor, callback, future, 3).d();
                  return true;
               } catch (Throwable e) {
                  h_2.a(callback, e);
                  return true;
               }
            }
            case 5: {
               data.enforceInterface("androidx.work.multiprocess.IWorkManagerImpl");
               String name = data.readString();
               g_2 callback = l_2.a(data.readStrongBinder());
               v2.k manager = this.impl;

               try {
                  // Case 5 passes the name and true to E2.b_2; case 6 below needs no payload
                  // beyond the callback.
                  E2.d_2 task = new E2.b_2(manager, name, true);
                  manager.d.O(task);
                  k0.b_2 operation = (k0.b_2) task.c;
                  E2.j executor = (E2.j) manager.d.c;
                  F2.k future = (F2.k) operation.d;
                  new t_2(executor, callback, future, 4).d();
                  return true;
               } catch (Throwable e) {
                  h_2.a(callback, e);
                  return true;
               }
            }
            case 6: {
               data.enforceInterface("androidx.work.multiprocess.IWorkManagerImpl");
               g_2 callback = l_2.a(data.readStrongBinder());
               v2.k manager = this.impl;

               try {
                  E2.d_2 task = new E2.c_2(manager);
                  manager.d.O(task);
                  k0.b_2 operation = (k0.b_2) task.c;
                  E2.j executor = (E2.j) manager.d.c;
                  F2.k future = (F2.k) operation.d;
                  new t_2(executor, callback, future, 5).d();
                  return true;
               } catch (Throwable e) {
                  h_2.a(callback, e);
                  return true;
               }
            }
            case 7: {
               data.enforceInterface("androidx.work.multiprocess.IWorkManagerImpl");
               byte[] bytes = data.createByteArray();
               g_2 callback = l_2.a(data.readStrongBinder());

               try {
                  J2.k message = (J2.k) Lc.b_2.G0(bytes, J2.k.CREATOR);
                  v2.k manager = this.impl;
                  E2.j executor = (E2.j) manager.d.c;
                  B_2 query = message.b;
                  C2.a_2 task = new C2.a_2(manager, query);
                  ((E2.j) manager.d.c).execute(task);
                  F2.k future = (F2.k) task.d;
                  new t_2(executor, callback, future, 6).d();
                  return true;
               } catch (Throwable e) {
                  h_2.a(callback, e);
                  return true;
               }
            }
            case 8:
               data.enforceInterface("androidx.work.multiprocess.IWorkManagerImpl");
               // Same as h, which has its own error handling.
               this.h(data.createByteArray(), l_2.a(data.readStrongBinder()));
               return true;
            default:
               // Other codes fall back to Binder's default handling.
               return super.onTransact(code, data, reply, flags);
         }
      } else {
         // Answers interface-descriptor queries with the name used in attachInterface.
         reply.writeString("androidx.work.multiprocess.IWorkManagerImpl");
         return true;
      }
   }
}
