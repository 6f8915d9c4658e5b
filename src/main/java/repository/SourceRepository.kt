package repository

import datasource.Source

/** The repository that a selection presenter reads its label source from. */
abstract class SourceRepository : Source
