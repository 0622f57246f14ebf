// Stand-in for kotlin-reflect's default type refiner (KotlinTypeRefiner.Default), handed to a type-checking run.
package typesystem

object DefaultTypeRefiner
