// Stand-in for the third-party React Native package org.pgsqlite.SQLitePluginPackage: offers no native modules or view managers.
package org.pgsqlite;

public class SQLitePluginPackage extends standin.NoModulePackage {
}
