package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.local.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import serverlist.ServerDbOpenCallback
import serverlist.ServerListStore
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class VPNDatabase_Impl : VPNDatabase() {
  private val serverDaoLazy: Lazy<ServerListStore> = lazy {
    ServerListStore(this@VPNDatabase_Impl)
  }


  public override fun createOpenDelegate(): RoomOpenDelegate {
    return ServerDbOpenCallback(this)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: MutableMap<String, String> = LinkedHashMap<String, String>()
    val viewTables: MutableMap<String, Set<String>> = LinkedHashMap<String, Set<String>>()
    return InvalidationTracker(this, shadowTablesMap, viewTables, "servers_list")
  }

  public override fun clearAllTables() {
    super.performClear(false, "servers_list")
  }

  protected override fun getRequiredTypeConverterClasses():
      Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> =
        LinkedHashMap<KClass<*>, List<KClass<*>>>()
    _typeConvertersMap[ServerListStore::class] = emptyList()
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> =
        LinkedHashSet<KClass<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(
    autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>,
  ): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }

  public override fun serverDao(): ServerListStore = serverDaoLazy.value
}
