/*
 * A type with no members that DataSourceImpl implements.
 */
package data

interface DataSource
