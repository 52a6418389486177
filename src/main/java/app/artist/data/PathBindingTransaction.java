/*
 * Executes caller-supplied SQL once on a SQLite connection, binding each string in a list as a
 * text parameter in list order, and returns Unit. All four kind values run the same steps; kind
 * only chooses which branch holds them.
 */
package app.artist.data;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Runs a caller-given SQL statement, binding each path in order as a text argument.
/** @noinspection ALL*/
public final class PathBindingTransaction implements Function1 {
   
   /**
    * c is read as a List of String. b must contain one placeholder per element, since the elements
    * are bound to positions 1, 2, 3 and so on.
    */
   public PathBindingTransaction(int a, String b, List c) {
      kind = a;
      sql = b;
      paths = c;
   }
   
   public final int kind;
   
   public final String sql;
   
   public final List paths;
   
   @Override
   public final Object invoke(Object _connection) {
      switch (kind) {
         case 0: {
            final List<String> onlinePaths = paths;
            androidx.sqlite.SQLiteConnection _connection1 = (androidx.sqlite.SQLiteConnection) _connection;
            String _sql = sql;
            final androidx.sqlite.SQLiteStatement _stmt = _connection1.prepare(_sql);
            try {
               int _argIndex = 1;
               // For paths ["/a", "/b"] this binds "/a" at 1 and "/b" at 2. An empty list binds
               // nothing, and the statement runs with no arguments.
               for (final String _item : onlinePaths) {
                  _stmt.bindText(_argIndex, _item);
                  _argIndex++;
               }
               // Only one step is taken, which runs a write statement to completion but would
               // leave any further result rows unread.
               _stmt.step();
            } finally {
               // Closing in finally releases the statement even when binding or stepping throws.
               _stmt.close();
            }
            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            final List<String> onlinePaths = paths;
            androidx.sqlite.SQLiteConnection _connection1 = (androidx.sqlite.SQLiteConnection) _connection;
            String _sql = sql;
            final androidx.sqlite.SQLiteStatement _stmt = _connection1.prepare(_sql);
            try {
               int _argIndex = 1;
               for (final String _item : onlinePaths) {
                  _stmt.bindText(_argIndex, _item);
                  _argIndex++;
               }
               _stmt.step();
            } finally {
               _stmt.close();
            }
            return kotlin.Unit.INSTANCE;
         }
         case 2: {
            final List<String> excludePaths = paths;
            androidx.sqlite.SQLiteConnection _connection1 = (androidx.sqlite.SQLiteConnection) _connection;
            String _sql = sql;
            final androidx.sqlite.SQLiteStatement _stmt = _connection1.prepare(_sql);
            try {
               int _argIndex = 1;
               for (final String _item : excludePaths) {
                  _stmt.bindText(_argIndex, _item);
                  _argIndex++;
               }
               _stmt.step();
            } finally {
               _stmt.close();
            }
            return kotlin.Unit.INSTANCE;
         }
         default: {
            final List<String> excludePaths = paths;
            androidx.sqlite.SQLiteConnection _connection1 = (androidx.sqlite.SQLiteConnection) _connection;
            String _sql = sql;
            final androidx.sqlite.SQLiteStatement _stmt = _connection1.prepare(_sql);
            try {
               int _argIndex = 1;
               for (final String _item : excludePaths) {
                  _stmt.bindText(_argIndex, _item);
                  _argIndex++;
               }
               _stmt.step();
            } finally {
               _stmt.close();
            }
            return kotlin.Unit.INSTANCE;
         }
      }
   }
   

}
