package network.di

import org.koin.dsl.module

/** Gson, executor, converter, OkHttp and Retrofit. */
val koAdapter = module(moduleDeclaration = NetworkModuleDefinition.entry)

/** The repositories. */
val koLibrary = module(moduleDeclaration = ModuleRegistrar.networkModule)

/** The app API. */
val kvLibrary = module(moduleDeclaration = ModuleRegistrar.serviceModule)
