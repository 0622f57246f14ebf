// Stand-in for kotlin-reflect's default type preparator (KotlinTypePreparator.Default), handed to a type-checking run.
package typesystem

object DefaultTypePreparator
