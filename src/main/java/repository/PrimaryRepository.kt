/*
 * Marker interface with no members, implemented by PrimaryRepositoryImpl and resolved through
 * Koin.
 */
package repository

interface PrimaryRepository
